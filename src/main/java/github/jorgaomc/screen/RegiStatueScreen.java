/*
 * Shows one button per RegiStatueBlock.RegiType in a centred column. Clicking one sends a
 * RegiStatueUpdatePacket with the statue position and the chosen type, then closes the screen. The
 * button for the type passed in as current is disabled.
 */
package github.jorgaomc.screen;

import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.network.RegiStatueUpdatePacket;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class RegiStatueScreen extends class_437 {

    private final class_2338 pos;
    private final RegiStatueBlock.RegiType currentType;

    public RegiStatueScreen(class_2338 pos, RegiStatueBlock.RegiType currentType) {
        super(class_2561.method_43470("Regi Statue"));
        this.pos = pos;
        this.currentType = currentType;
        System.out.println("CLIENT: Creating screen for type: " + currentType + " at pos: " + pos);
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int buttonWidth = 120;
        int buttonHeight = 20;
        int startX = this.field_22789 / 2 - buttonWidth / 2;
        // The column is centred on the width and starts three button heights above the middle, so
        // a 320 by 240 screen gives startX 100 and startY 60.
        int startY = this.field_22790 / 2 - buttonHeight * 3;

        RegiStatueBlock.RegiType[] types = RegiStatueBlock.RegiType.values();

        for (int i = 0; i < types.length; i++) {
            RegiStatueBlock.RegiType type = types[i];
            int x = startX;
            // Rows are 25 apart (20 high plus a 5 gap), so with startY 60 the third type (i = 2)
            // sits at y 110.
            int y = startY + i * (buttonHeight + 5);

            class_4185 button = class_4185.method_46430(class_2561.method_43470(type.getDisplayName()), btn -> {
                        System.out.println("CLIENT: Button clicked for type: " + type);
                        System.out.println("CLIENT: Current type is: " + currentType);
                        RegiStatueUpdatePacket.send(pos, type);
                        this.method_25419();
                    })
                    .method_46434(x, y, buttonWidth, buttonHeight)
                    .method_46431();

            // Desabilitar o botão da opção atual
            if (type == currentType) {
                // field_22763 false leaves the button shown but not clickable, so the statue's
                // existing type cannot be sent again from here.
                button.field_22763 = false;
                System.out.println("CLIENT: Disabling button for current type: " + type);
            }

            this.method_37063(button);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
