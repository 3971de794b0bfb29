/*
 * Checks generated BuildConfig and R constants by reflection: BuildConfig must agree with its own
 * package and build type, and each R id must split into package byte 0x7f, a type byte and an
 * entry index.
 */
package com.zalvavik.organone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void buildConfigNamesThisAppAndItsBuild() {
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void eachResourceTypeHasItsOwnByteAndDenseEntries() throws IllegalAccessException {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field sets the type byte, which every other field must share; the map
            // rejects a byte another class already claimed.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertNull(type.getSimpleName(), typeOfByte.put(typeByte, type.getSimpleName()));
            BitSet entries = new BitSet();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                // Example: 0x7f030002 gives type 0x03, entry 2; a repeated entry fails here.
                assertFalse(name, entries.get(id & 0xffff));
                entries.set(id & 0xffff);
            }
            // Equals the field count only when entries fill 0 to count minus one without gaps.
            assertEquals(type.getSimpleName(), fields.length, entries.nextClearBit(0));
        }
        assertEquals(7, typeOfByte.size());
    }
}
