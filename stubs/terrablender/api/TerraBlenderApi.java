// Stand-in for TerraBlender's entrypoint interface (the "terrablender" entrypoint in fabric.mod.json).
package terrablender.api;

public interface TerraBlenderApi {
    void onTerraBlenderInitialized();
}
