/*
 * Adds nothing to RenderSteelPauldron; it draws the same shoulder placement and scale.
 */
package github.jorgaomc.client.render;

public class RenderTitanPauldron extends RenderSteelPauldron {
}
