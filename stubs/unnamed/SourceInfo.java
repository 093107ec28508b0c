// Stand-in for compose GroupSourceInformation: a group's child groups and anchors (null when it has none recorded).
package unnamed;

import java.util.ArrayList;

public class SourceInfo {
    public ArrayList children;
}
