/*
 * Draws exactly like RenderSteelPauldron: the worn stack, half size, on the shoulder.
 */
package github.jorgaomc.client.render;

public class RenderDragonPauldron extends RenderSteelPauldron {
}
