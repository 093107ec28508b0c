/*
 * Builds a fixed set of shared descriptors, once, when the class is first loaded. Each
 * FieldDescriptor pairs a read selector (Getter or ObjectGetter) with a write selector (Setter or
 * ObjectSetter), each made from a byte code, and all of them get the flag 7. Each PairDescriptor
 * pairs two objects with no flag. callOrFalse is a small helper that runs a PolicyBasis on a
 * receiver and turns a missing result into Boolean.FALSE.
 */
package unnamed;

public abstract class FieldDescriptors {
    static {
        // Across this block, Getter codes 2 to 29 each appear exactly once and Setter codes 0 to
        // 22 each appear exactly once. ObjectSetter uses 22 to 29 and ObjectGetter uses 0 to 2.
        // Reusing a code would make two descriptors share a selector.
        Getter getter1 = new Getter((byte) 2);
        ObjectSetter objectSetter1 = new ObjectSetter((byte) 23);
        // The read and write sides can be of different kinds: here a Getter is combined with an
        // ObjectSetter, and descriptor04 combines an ObjectGetter with a Setter.
        descriptor00 = new FieldDescriptor(getter1, objectSetter1, (byte) 7);
        Getter getter2 = new Getter((byte) 9);
        Setter setter1 = new Setter((byte) 5);
        descriptor01 = new FieldDescriptor(getter2, setter1, (byte) 7);
        Getter getter3 = new Getter((byte) 21);
        Setter setter2 = new Setter((byte) 17);
        descriptor02 = new FieldDescriptor(getter3, setter2, (byte) 7);
        Getter getter4 = new Getter((byte) 28);
        Setter setter3 = new Setter((byte) 19);
        descriptor03 = new FieldDescriptor(getter4, setter3, (byte) 7);
        ObjectGetter objectGetter1 = new ObjectGetter((byte) 0);
        Setter setter4 = new Setter((byte) 20);
        descriptor04 = new FieldDescriptor(objectGetter1, setter4, (byte) 7);
        Getter getter5 = new Getter((byte) 7);
        Setter setter5 = new Setter((byte) 2);
        descriptor05 = new FieldDescriptor(getter5, setter5, (byte) 7);
        Getter getter6 = new Getter((byte) 18);
        Setter setter6 = new Setter((byte) 13);
        descriptor06 = new FieldDescriptor(getter6, setter6, (byte) 7);
        Getter getter7 = new Getter((byte) 29);
        Setter setter7 = new Setter((byte) 21);
        descriptor07 = new FieldDescriptor(getter7, setter7, (byte) 7);
        ObjectGetter objectGetter2 = new ObjectGetter((byte) 1);
        Setter setter8 = new Setter((byte) 22);
        descriptor08 = new FieldDescriptor(objectGetter2, setter8, (byte) 7);
        ObjectGetter objectGetter3 = new ObjectGetter((byte) 2);
        ObjectSetter objectSetter2 = new ObjectSetter((byte) 22);
        // This is the only descriptor whose read and write sides both use the Object variants.
        descriptor09 = new FieldDescriptor(objectGetter3, objectSetter2, (byte) 7);
        Getter getter8 = new Getter((byte) 3);
        ObjectSetter objectSetter3 = new ObjectSetter((byte) 24);
        descriptor10 = new FieldDescriptor(getter8, objectSetter3, (byte) 7);
        Getter getter9 = new Getter((byte) 4);
        ObjectSetter objectSetter4 = new ObjectSetter((byte) 25);
        descriptor11 = new FieldDescriptor(getter9, objectSetter4, (byte) 7);
        Getter getter10 = new Getter((byte) 5);
        ObjectSetter objectSetter5 = new ObjectSetter((byte) 26);
        descriptor12 = new FieldDescriptor(getter10, objectSetter5, (byte) 7);
        Getter getter11 = new Getter((byte) 6);
        ObjectSetter objectSetter6 = new ObjectSetter((byte) 27);
        descriptor13 = new FieldDescriptor(getter11, objectSetter6, (byte) 7);
        Getter getter12 = new Getter((byte) 8);
        ObjectSetter objectSetter7 = new ObjectSetter((byte) 28);
        descriptor14 = new FieldDescriptor(getter12, objectSetter7, (byte) 7);
        Getter getter13 = new Getter((byte) 10);
        ObjectSetter objectSetter8 = new ObjectSetter((byte) 29);
        new FieldDescriptor(getter13, objectSetter8, (byte) 7);
        Getter getter14 = new Getter((byte) 11);
        Setter setter9 = new Setter((byte) 0);
        descriptor16 = new FieldDescriptor(getter14, setter9, (byte) 7);
        // pairDescriptor0 is the only pair not built from a Getter and a Setter. It pairs the ROOT
        // constant with the COLOR_SELECTOR transform.
        Roots root = Roots.ROOT;
        SimpleTransform colorSelector = SimpleTransform.COLOR_SELECTOR;
        pairDescriptor0 = new PairDescriptor(root, colorSelector);
        Getter getter15 = new Getter((byte) 12);
        Setter setter10 = new Setter((byte) 1);
        // Unlike FieldDescriptor, PairDescriptor takes only the two selectors and no byte flag.
        pairDescriptor1 = new PairDescriptor(getter15, setter10);
        Getter getter16 = new Getter((byte) 13);
        Setter setter11 = new Setter((byte) 3);
        pairDescriptor2 = new PairDescriptor(getter16, setter11);
        Getter getter17 = new Getter((byte) 14);
        Setter setter12 = new Setter((byte) 4);
        pairDescriptor3 = new PairDescriptor(getter17, setter12);
        Getter getter18 = new Getter((byte) 15);
        Setter setter13 = new Setter((byte) 6);
        // Plain and pair descriptors are interleaved in this block. The textual order is the order
        // in which the fields are assigned during class initialization.
        descriptor17 = new FieldDescriptor(getter18, setter13, (byte) 7);
        Getter getter19 = new Getter((byte) 16);
        Setter setter14 = new Setter((byte) 7);
        descriptor18 = new FieldDescriptor(getter19, setter14, (byte) 7);
        Getter getter20 = new Getter((byte) 17);
        Setter setter15 = new Setter((byte) 8);
        pairDescriptor4 = new PairDescriptor(getter20, setter15);
        Getter getter21 = new Getter((byte) 19);
        Setter setter16 = new Setter((byte) 9);
        pairDescriptor5 = new PairDescriptor(getter21, setter16);
        Getter getter22 = new Getter((byte) 20);
        Setter setter17 = new Setter((byte) 10);
        pairDescriptor6 = new PairDescriptor(getter22, setter17);
        Getter getter23 = new Getter((byte) 22);
        Setter setter18 = new Setter((byte) 11);
        descriptor19 = new FieldDescriptor(getter23, setter18, (byte) 7);
        Getter getter24 = new Getter((byte) 23);
        Setter setter19 = new Setter((byte) 12);
        descriptor20 = new FieldDescriptor(getter24, setter19, (byte) 7);
        Getter getter25 = new Getter((byte) 24);
        Setter setter20 = new Setter((byte) 14);
        descriptor21 = new FieldDescriptor(getter25, setter20, (byte) 7);
        Getter getter26 = new Getter((byte) 25);
        Setter setter21 = new Setter((byte) 15);
        pairDescriptor7 = new PairDescriptor(getter26, setter21);
        Getter getter27 = new Getter((byte) 26);
        Setter setter22 = new Setter((byte) 16);
        pairDescriptor8 = new PairDescriptor(getter27, setter22);
        Getter getter28 = new Getter((byte) 27);
        Setter setter23 = new Setter((byte) 18);
        pairDescriptor9 = new PairDescriptor(getter28, setter23);
    }

    /**
     * Every field here is final and is assigned exactly once in the static block above. A read
     * made while that block is still running sees null.
     */
    public static final FieldDescriptor descriptor00;
    public static final FieldDescriptor descriptor01;
    public static final FieldDescriptor descriptor02;
    public static final FieldDescriptor descriptor03;
    public static final FieldDescriptor descriptor04;
    public static final FieldDescriptor descriptor05;
    public static final FieldDescriptor descriptor06;
    public static final FieldDescriptor descriptor07;
    public static final FieldDescriptor descriptor08;
    public static final FieldDescriptor descriptor09;
    public static final FieldDescriptor descriptor10;
    public static final FieldDescriptor descriptor11;
    public static final FieldDescriptor descriptor12;
    public static final FieldDescriptor descriptor13;
    public static final FieldDescriptor descriptor14;
    public static final FieldDescriptor descriptor16;
    /**
     * These hold the PairDescriptor results built in the static block, pairDescriptor0 through
     * pairDescriptor9.
     */
    public static final PairDescriptor pairDescriptor0;
    public static final PairDescriptor pairDescriptor1;
    public static final PairDescriptor pairDescriptor2;
    public static final PairDescriptor pairDescriptor3;
    public static final FieldDescriptor descriptor17;
    public static final FieldDescriptor descriptor18;
    public static final PairDescriptor pairDescriptor4;
    public static final PairDescriptor pairDescriptor5;
    public static final PairDescriptor pairDescriptor6;
    public static final FieldDescriptor descriptor19;
    public static final FieldDescriptor descriptor20;
    public static final FieldDescriptor descriptor21;
    public static final PairDescriptor pairDescriptor7;
    public static final PairDescriptor pairDescriptor8;
    public static final PairDescriptor pairDescriptor9;

    /**
     * This returns whatever predicate.perform gives for the policy state and receiver, or
     * Boolean.FALSE when no result is available. Callers therefore get an Object that may or may
     * not be a Boolean.
     */
    public static final Object callOrFalse(Object receiver, PolicyBasis predicate, PolicyState policyState) {
        // A null receiver returns FALSE without calling perform at all, so perform only ever sees
        // a non-null receiver.
        if (receiver != null) {
            Object call = predicate.perform(policyState, receiver);
            // A null result from perform is folded into the same FALSE as a null receiver. Callers
            // cannot tell these two cases apart.
            if (call != null) {
                return call;
            }
        }
        return Boolean.FALSE;
    }
}
