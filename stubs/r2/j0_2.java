// Stand-in: Glide internal type under its R8 name.
package r2;

/**
 * Stand-in for Glide's transition factory type (R8 name r2.j0_2); used as a field type only.
 */
public interface j0_2 {
}
