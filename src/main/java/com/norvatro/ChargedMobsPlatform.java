/*
 * Finds the loader's config directory by reflectively calling the static getConfigDirectory of
 * com.norvatro.<target>.ChargedMobsPlatformImpl, with the target name taken from
 * PlatformMethods.getCurrentTarget().
 */
package com.norvatro;

import architectury_inject_architecturyexamplemod_common_b1b624af43aa485e80b48527a2f37e87_9d593c338c44598331f9923542aee3c05d1800ef6685afb82ff087aa62864d34chargedmobs1201102devjar.PlatformMethods;

import java.nio.file.Path;

public class ChargedMobsPlatform {
    // Expect-platform method: goes to com.norvatro.<platform>.ChargedMobsPlatformImpl.
    public static Path getConfigDirectory() {
        try {
            return (Path) Class.forName("com.norvatro." + PlatformMethods.getCurrentTarget() + ".ChargedMobsPlatformImpl")
                    .getMethod("getConfigDirectory").invoke(null);
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or an exception thrown inside it, becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
