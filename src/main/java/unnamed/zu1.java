package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class zu1 extends vw0 {
	
	public final zb a;
	public final py1 b;
	public final x90 c;
	public final Invokable d;
    public final int e;
    public final boolean f;
	public final int g;
	public final int h;
    

    public zu1(zb a, py1 b, x90 c, Invokable d, int e, boolean f, int g, int h){
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;        
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof zu1)) return false;
		zu1 that = (zu1) other;
		// d is compared by reference, not equals(), and b and c go through Intrinsics.areEqual.
		// Any field added here must also feed hashCode.
		return a.equals(that.a) &&
				 Intrinsics.areEqual(b, that.b) &&
				 Intrinsics.areEqual(c, that.c) &&
				 d == that.d &&
				 e == that.e &&
				 f == that.f &&
				 g == that.g &&
				 h == that.h;
	}

	@Override
	public final int hashCode() {
		int result = a.hashCode() * 31;
		result = TextHashing.hashWithObject(b, result, 31);
		result = (c.hashCode() + result) * 31;
		result = (result + (d != null ? d.hashCode() : 0)) * 31;
		result = TextHashing.hashWithBoolean(TextHashing.hashWithInt(e, result, 31), 31, f);
		result = ((result + g) * 31 + h) * 28629151;
		return result;
	}

	@Override
	public final qw0 f() {
		// Builds a new cv1 from every field, with null as the final argument.
		return new cv1(a, b, c, d, e, f, g, h, null);
	}

	@Override
	public final void g(qw0 other) {
		cv1 cv = (cv1) other;

		boolean z = false;
		// Reads cv.t before T0, S0 and R0 run, so it reflects the old value. A different reference
		// alone does not set the flag.
		if (b != cv.t) {
			py1 other1 = cv.t;
			if (b.a.b(other1.a) == false) {
				z = true;
			}
		}
		boolean updateScope = z;
		
		// Each check is a separate statement, so all of them run before O0 gets the results.
		boolean scopeChanged = cv.T0(a);
		
		boolean inputChanged = cv.S0(b, h, g, f, c, e);
		boolean shapeChanged = cv.R0(d, null);
		
		cv.O0(updateScope, scopeChanged, inputChanged, shapeChanged);
	}
 

    
}
