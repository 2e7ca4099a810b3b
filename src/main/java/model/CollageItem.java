package model;

/**
 * One saved creation in the grid: its label (the formatted save date) and the file's path.
 */
public class CollageItem {
    public String name;
    public String path;

    public CollageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
