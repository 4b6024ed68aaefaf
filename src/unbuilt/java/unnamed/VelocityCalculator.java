/*
 * Fills a velocity vector element by element from a decay spec. The spec's threshold is read once
 * when the object is built. The vector is created on the first updateVelocity call and reused,
 * being overwritten on every later call.
 */
package unnamed;

public final class VelocityCalculator {
    public final AsyncConverter generator;
    /**
     * Taken once from the spec, so later changes to the spec do not reach it.
     */
    public final float threshold;
    public Query positionVector;
    public Query velocityVector;
    public Query lastVector;

    public VelocityCalculator(AsyncConverter decayAnimationSpec) {
        super();

        this.generator = decayAnimationSpec;
        this.threshold = decayAnimationSpec.threshold();
    }

    /**
     * Values come from updateFn, not from position, which is only used to create the vector on the
     * first call. For each index i, slot i gets velocityAt(v, updateFn.get(i)), and the same
     * stored vector is returned.
     */
    public final Query updateVelocity(long v, Query position, Query updateFn) {
        Query velocityVector = this.velocityVector;
        if(velocityVector == null) {
            velocityVector = position.newVector();
            this.velocityVector = velocityVector;
        }

        // The loop runs over the vector's own size, so updateFn must hold at least that many
        // elements.
        int count = velocityVector.size();
        int i = 0;
        Query current;
        while(true) {
            current = this.velocityVector;
            if(i >= count) {
                break;
            }
            // The field is read again on each pass, and each read is checked before use.
            if(current == null) {
                StringUtils2.throwUninitialized("velocityVector");
                throw null;
            }
            float positionElement = updateFn.get(i);
            current.set(i, this.generator.velocityAt(v, positionElement));
            i++;
        }

        if(current == null) {
            StringUtils2.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }
}
