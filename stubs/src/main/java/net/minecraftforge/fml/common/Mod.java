// Stand-in for Forge's Mod annotation: the mod's main class, and the classes whose static listeners Forge registers.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /** the modId */
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {
        /** the sides to register on */
        Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

        /**
         * Required here; Forge gives modid a default.
         */
        String modid();

        Bus bus() default Bus.FORGE;

        enum Bus {
            FORGE, MOD
        }
    }
}
