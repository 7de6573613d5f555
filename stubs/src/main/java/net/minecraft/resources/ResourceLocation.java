// Stand-in for Minecraft's ResourceLocation: namespace:path.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String location;

    private ResourceLocation(String location) {
        this.location = location;
    }

    /**
     * Unlike Minecraft, this builds the location without validating either part.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace + ":" + path);
    }

    @Override
    public String toString() {
        return location;
    }
}
