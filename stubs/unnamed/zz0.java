// Stand-in for an R8-merged library lambda class: ChartDefaults only constructs one by kind.
package unnamed;

public final class zz0 {
    public final byte kind;

    public zz0(byte kind) {
        this.kind = kind;
    }
}
