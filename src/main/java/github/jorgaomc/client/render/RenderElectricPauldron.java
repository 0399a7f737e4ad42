/*
 * Adds nothing to RenderSteelPauldron; it draws the same shoulder placement and scale.
 */
package github.jorgaomc.client.render;

public class RenderElectricPauldron extends RenderSteelPauldron {
}
