/*
 * An action value that wraps a non-null title list. The constructor rejects null with
 * NullPointerException, and equals, hashCode and toString all derive from the list, so two actions
 * whose lists are equal compare equal.
 */
package unnamed;

import java.util.List;

public final class DeleteSelectedTitles implements TitleAction {

  public final List titleList;

  public DeleteSelectedTitles(List list) {
    if(list == null) {
      throw new NullPointerException();
    } else {
      this.titleList = list;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj)
      return true;

    if(!(obj instanceof DeleteSelectedTitles)) {
      return false;
    } else {
      DeleteSelectedTitles deleteselectedtitles = (DeleteSelectedTitles)obj;
      return StringUtils2.areEqual(titleList, deleteselectedtitles.titleList);
    }
  }

  @Override
  public int hashCode() {
    return titleList.hashCode();
  }

  @Override
  public String toString() {
    return (new StringBuilder()).
      append("DeleteSelectedTitles(titleList=")
      .append(titleList)
      .append(")")
      .toString();
  }
}
