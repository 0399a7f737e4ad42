/*
 * Defines one shared tool material as a static constant: an anonymous implementation whose methods
 * each return a fixed value, plus a repair ingredient built from a single item.
 */
package github.jorgaomc.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class ModToolMaterials {
    /**
     * Anonymous and stateless, so every caller shares this one instance and always gets the same
     * values.
     */
    public static final class_1832 CUSTOM_MATERIAL = new class_1832() {
        @Override
        public int method_8025() {
            return 1500; // Durabilidade
        }

        @Override
        public float method_8027() {
            return 7.0F; // Velocidade de mineração
        }

        @Override
        public float method_8028() {
            return 3.0F; // Dano de ataque
        }

        @Override
        public class_6862<class_2248> method_58419() {
            return class_3481.field_49927; // Blocos incorretos para esta ferramenta
        }

        @Override
        public int method_8026() {
            return 15; // Encantabilidade
        }

        @Override
        public class_1856 method_8023() {
            // Nothing caches the result, so the ingredient factory is called again on every query.
            return class_1856.method_8091(class_1802.field_8620);
        }
    };
}
