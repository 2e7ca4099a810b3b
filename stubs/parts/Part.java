// Stand-in: library internal type named by TaggedHolder.
package parts;

/**
 * Stand-in for a library shape part; a type only.
 */
public class Part {
}
