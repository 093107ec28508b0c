// Stand-in for the iterator adapter the files wrap a JSONObject's keys in: hands each element on unchanged.
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements Iterator<Object> {
    public final Iterator<?> source;

    public IteratorWrapper(Iterator<?> source, byte kind) {
        this.source = source;
    }

    @Override
    public boolean hasNext() { return source.hasNext(); }

    @Override
    public Object next() { return source.next(); }
}
