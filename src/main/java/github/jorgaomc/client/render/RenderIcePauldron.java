/*
 * Same shoulder drawing as RenderSteelPauldron, under its own class name.
 */
package github.jorgaomc.client.render;

public class RenderIcePauldron extends RenderSteelPauldron {
}
