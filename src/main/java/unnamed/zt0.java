/*
 * Keeps cursor state over h, where b() compares h's l with g, c() skips entries whose g value is
 * negative, and remove() clears f.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class zt0 {

	public int e;
	public int f;
	public int g;
	public Object h;

	public int a(int offset)
	{
		int result = 0;
		// Offsets at or past g read as 0.
		if (offset < this.g) {
			result = ((ByteBuffer) this.h).getShort((this.f + offset));
		}
		return result;
    }

	public void b()
	{
		if (((au0) this.h).l != this.g) {
			throw new ConcurrentModificationException();
		} else {
			return;
		}
	}

	public void c()
	{
		while ((this.e < ((au0) this.h).j)) {
			if ((((au0) this.h).g[this.e] < 0)) {
				this.e = (this.e + 1);
			} else {
    			break;
    		}
		}
		return;
	}

	public boolean hasNext()
	{
		return this.e < ((au0) this.h).j;
	}

	public void remove()
	{
		au0 map = (au0) this.h;
		this.b();
		// An f of -1 means there is no current element. A removal resets f to -1, so a second
		// remove() fails.
		if (this.f == -1) {
			Checks.fail("Call next() before removing element from the iterator.");
		} else {
			map.b();
			map.j(this.f);
			this.f = -1;
			// Recording l again keeps later b() checks passing after this object's own removal.
			this.g = map.l;
		}
		return;
	}

	public zt0(){
		
		if (hb1.f == null) { hb1.f = new hb1((byte) 17); };
	}

	public zt0(int i){
	}

}
