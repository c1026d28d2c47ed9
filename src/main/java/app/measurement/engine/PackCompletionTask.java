/*
 * a() looks up the state of one named asset pack. If the state is found and passes the x0_2.U
 * check, it passes the name, version and size to storage.a.c and then sets state.c.d to 4.
 */
package app.measurement.engine;

import com.google.android.play.core.assetpacks.b1_2;
import com.google.android.play.core.assetpacks.c1_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import tasks.PackStateLookup;

public final class PackCompletionTask implements b1_2 {
    public Object packState;
    public final Object packName;
    public int version;
    public long size;

    public PackCompletionTask(c1_2 assetPackState, String packName, int version, long size) {
        this.packState = assetPackState;
        this.packName = packName;
        this.version = version;
        this.size = size;
    }

    @Override
    public Object a() {
        c1_2 storage = (c1_2) this.packState;
        String name = (String) this.packName;
        int version = this.version;
        long size = this.size;
        Objects.requireNonNull(storage);
        // The lookup covers only this one name, and the returned map is read by pack name.
        Map states = (Map) storage.b(new PackStateLookup<>(storage, Arrays.asList(new String[]{name})));
        z0_2 state = (z0_2) states.get(name);
        if(state == null || x0_2.U(state.c.d)) {
            // A missing entry, or one for which x0_2.U returns true, is logged and left untouched;
            // a() returns null on both paths.
            c1_2.g.c(String.format("Could not find pack %s while trying to complete it", name));
            return null;
        }

        storage.a.c(name, version, size);
        state.c.d = 4;
        return null;
    }

    public PackCompletionTask(k5_2 output) {
        Objects.requireNonNull(output);
        this.packName = output;
    }
}
