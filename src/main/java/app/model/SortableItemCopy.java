/*
 * Same shape as SortableItem, but with preview and wallpaper values instead of icon and sound;
 * starts unselected.
 */
package app.model;

/**
 * 排列item实体类
 * */
public final class SortableItemCopy {
   public final Integer preview;
   public final Integer wallpaper;
   public final String label;
   public boolean selected;

   public SortableItemCopy(Integer preview, Integer wallpaper, String label) {
      this.preview = preview;
      this.wallpaper = wallpaper;
      this.label = label;
      this.selected = false;
   }
}
