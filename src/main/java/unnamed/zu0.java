package unnamed;

/**
 * Min comes before Max, so reordering the constants changes their ordinal() values.
 */
public enum zu0 {
    
    Min,
    
    Max
    
    ;
    
}
