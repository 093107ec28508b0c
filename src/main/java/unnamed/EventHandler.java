package unnamed;

public interface EventHandler extends BaseHandler {
    void handle(ContentProvider provider, EventPayload payload);
}
