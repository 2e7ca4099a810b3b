/*
 * Subclass of g3.s_2 whose only override, a(), does nothing.
 */
package app.ads;

import g3.s_2;

public final class NoOpAdListener extends s_2 {
    @Override
    public final void a() {
    }
}
