package app.model;

/**
 * 排列item实体类
 * */
public final class SortableItemCopy {
   public final Integer first;
   public final Integer second;
   public final String label;
   public boolean selected;

   public SortableItemCopy(Integer first, Integer second, String label) {
      this.first = first;
      this.second = second;
      this.label = label;
      // Same shape as SortableItem; each new copy also starts unselected.
      this.selected = false;
   }
}
