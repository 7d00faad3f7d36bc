package unnamed;

import java.util.List;

/**
 * One glitter of the brush module: its id, the pictures (asset paths) the glitter pen stamps
 * along a stroke, and the picture its button shows.
 */
public final class GlitterStyle {
    private final String id;
    private final List<String> textures;
    private final String thumb;

    public GlitterStyle(String id, List<String> textures, String thumb) {
        this.id = id;
        this.textures = textures;
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public List<String> getTextures() {
        return textures;
    }

    public String getThumb() {
        return thumb;
    }
}
