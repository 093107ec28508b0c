/*
 * Two bare constants, Min then Max, with no fields or behaviour of their own.
 */
package unnamed;

/**
 * Min comes before Max, so reordering the constants changes their ordinal() values.
 */
public enum IntrinsicMinMax {
    
    Min,
    
    Max
    
    ;
    
}
