/*
 * Holds an icon, a sound and a label for a selectable list item, which starts unselected.
 */
package app.model;

/**
 * 排列item实体类
 */
public final class SortableItem {
   public final Integer icon;
   public final Integer sound;
   public final String label;
   public boolean selected;

   public SortableItem(Integer icon, Integer sound, String label) {
      this.icon = icon;
      this.sound = sound;
      this.label = label;
      this.selected = false;
   }
}
