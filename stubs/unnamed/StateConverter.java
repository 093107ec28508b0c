// Stand-in for ParentDataModifierNode: modifyParentData.
package unnamed;

public interface StateConverter {
    Object convert(Object parentData);
}
