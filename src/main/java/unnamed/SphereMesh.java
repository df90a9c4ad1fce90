/*
 * Builds a sphere mesh, or a partial band of one, as a single buffer of positions and texture
 * coordinates. createSphere walks latitude bands from bottom to top and emits two vertices for
 * each longitude column. It duplicates the first and last vertex of each band so the bands chain
 * into one strip. The result wraps that buffer in one MeshGroup, used for both front and back,
 * together with the caller's draw mode.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class SphereMesh {

    public final MeshGroup backGroup;
    public final MeshGroup frontGroup;
    public final int mode;
    /**
     * True only when front and back are the same instance, as happens with the one-group
     * constructor.
     */
    public final boolean sameGroups;

    public SphereMesh(MeshGroup group, int drawMode) {
        this(group, group, drawMode);
    }

    public SphereMesh(
            MeshGroup frontGroup,
            MeshGroup backGroup,
            int mode) {
        this.frontGroup = frontGroup;
        this.backGroup = backGroup;
        this.mode = mode;
        sameGroups = frontGroup == backGroup;
    }

    //Data objects
    public static final class MeshGroup {
        public final MeshBuffer[] meshes;

        /**
         * The varargs array is stored as given.
         */
        public MeshGroup(MeshBuffer... meshes) {
            this.meshes = meshes;
        }

        public MeshBuffer getMesh(int index) {
            return meshes[index];
        }

        public int getMeshCount() {
            return meshes.length;
        }
    }
    public static final class MeshBuffer {
        public final int index;
        public final int drawMode;
        public final float[] texCoords;
        public final float[] vertices;

        public MeshBuffer(int index, float[] vertices, float[] texCoords, int drawMode) {
            this.index = index;
            // Positions use three floats per vertex and texture coordinates use two, so 2 ×
            // positions must equal 3 × coordinates. The check uses longs to avoid int overflow.
            // For example, 15984 × 2 = 10656 × 3 = 31968.
            Assertions.checkArgument(vertices.length * 2L == texCoords.length * 3L);
            this.vertices = vertices;
            this.texCoords = texCoords;
            this.drawMode = drawMode;
        }

        public int getVertexCount() {
            // Three floats make one vertex.
            return vertices.length / 3;
        }
    }


    /** Creates a default sphere with radius 50. */
    public static SphereMesh createDefaultSphere(int drawMode) {
        // The default is a full sphere, 180° by 360°, with 36 latitude and 72 longitude bands.
        return createSphere(50, 36, 72, 180, 360, drawMode);
    }
    //Mathematically creates a sphere
    public static SphereMesh createSphere(
            float radius,
            int latitudeBands,
            int longitudeBands,
            float latitudeDegrees,
            float longitudeDegrees,
            int drawMode) {

        // Each band count must be at least 1 and each angle must fall in its range; otherwise the
        // argument check throws.
        Assertions.checkArgument(radius > 0);
        Assertions.checkArgument(latitudeBands >= 1);
        Assertions.checkArgument(longitudeBands >= 1);
        Assertions.checkArgument(latitudeDegrees > 0 && latitudeDegrees <= 180);
        Assertions.checkArgument(longitudeDegrees > 0 && longitudeDegrees <= 360);

        float latitudeRange = (float) Math.toRadians(latitudeDegrees);
        float longitudeRange = (float) Math.toRadians(longitudeDegrees);

        // Each band spans an equal slice. With the defaults, that is π/36 of latitude and 2π/72 of
        // longitude.
        float latitudeStep = latitudeRange / latitudeBands;
        float longitudeStep = longitudeRange / longitudeBands;

        // Each band holds longitudeBands + 1 columns of two vertices, plus two duplicates. With
        // the defaults this gives 36 × 2 × 74 = 5328 vertices.
        int vertexCount = latitudeBands * 2 * (longitudeBands + 1 + 1);

        float[] vertices = new float[vertexCount * 3];
        float[] textureCoords = new float[vertexCount * 2];


        int vI = 0;
        int tI = 0;
        for(int latI = 0; latI < latitudeBands; latI++){
            // Latitudes are centered on zero, so 180° runs from −π/2 to π/2.
            float latitude0 = latI * latitudeStep - (latitudeRange / 2);
            float latitude1 = (latI + 1) * latitudeStep - (latitudeRange / 2);
            // Running to longitudeBands inclusive closes the seam with a final column at the full
            // longitude range.
            for(int longI = 0; longI < longitudeBands + 1; longI++){
                for(int latOff = 0; latOff < 2; latOff++){
                    float latitude = latOff == 0 ? latitude0 : latitude1;
                    float longitude = (longI * longitudeStep);
                    // The angle is shifted by π − range/2 so the covered arc is centered. For a
                    // full 360° range the shift is zero, and longitude 0 gives x = 0 and z =
                    // radius × cos(latitude).
                    double angle = longitude + (float) Math.PI - (longitudeRange / 2);
                    //Vertex
                    vertices[vI] = -(float)(
                            Math.cos(latitude)
                                    * (Math.sin(angle) * radius));
                    vertices[vI+1] = (float)(
                            radius * Math.sin(latitude));
                    vertices[vI+2] = (float)(
                            radius
                            * Math.cos(angle)
                                * Math.cos(latitude));
                    //Textures
                    textureCoords[tI] = longitude / longitudeRange;
                    // v runs from 0 to 1 across the latitude range, following the same band and
                    // row as the vertex.
                    textureCoords[tI+1] = ((latI + latOff) * latitudeStep / latitudeRange);
                    //Duplicate first and last vertices for strip
                    if((longI == 0 && latOff == 0)
                            ||(longI == longitudeBands && latOff == 1)){
                        // The current vertex and its texture coordinate are copied into the next
                        // slot, and both indices skip past the copy. This holds for the first
                        // vertex of a band and the last vertex of a band.
                        System.arraycopy(vertices, vI, vertices, vI + 3, 3);
                        vI += 2*3;
                        System.arraycopy(textureCoords, tI, textureCoords, tI + 2, 2);
                        tI += 2*2;
                    } else {
                        vI += 3;
                        tI += 2;
                    }
                }
            }
        }

        MeshBuffer meshBuffer = new MeshBuffer(0, vertices, textureCoords, 1);
        // The single group serves as both front and back, so sameGroups is true.
        return new SphereMesh(new MeshGroup(meshBuffer), drawMode);
    }
}
