package app.model;

/**
 * 排列item实体类
 */
public final class SortableItem {
   public final Integer first;
   public final Integer second;
   public final String label;
   public boolean selected;

   public SortableItem(Integer first, Integer second, String label) {
      this.first = first;
      this.second = second;
      this.label = label;
      // Every new item starts unselected; callers toggle selected directly.
      this.selected = false;
   }
}
