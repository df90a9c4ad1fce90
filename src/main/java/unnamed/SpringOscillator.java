/*
 * Evaluates a damped spring's position and velocity after a given time, measured relative to a
 * final resting position. Stiffness is kept as its square root, the natural frequency, and the
 * damping ratio picks one of three closed-form solutions. The result packs both floats into one
 * long.
 */
package unnamed;

public final class SpringOscillator {
    public float dampingRatio;
    public double naturalFrequency;
    public float finalPosition;

    public SpringOscillator(float initialPosition) {
        finalPosition = initialPosition;
        // Default spring stiffness constant
        naturalFrequency = Math.sqrt(50.0);
        // Critically damped by default
        dampingRatio = 1f;
    }

    public final float getDampingRatio() {
        return dampingRatio;
    }

    /**
     * Squares the stored natural frequency back; the default gives sqrt(50) squared, about 50.
     */
    public final float getStiffness() {
        return (float) (naturalFrequency * naturalFrequency);
    }

    public final void setDampingRatio(float value) {
        if (value < 0.0F) {
            PreconditionErrors.throwIllegalArgument("Damping ratio must be non-negative");
        }
        dampingRatio = value;
    }

    public final void setFinalPosition(float value) {
        finalPosition = value;
    }

    /**
     * Zero or negative stiffness is rejected; the value is stored as its square root, so 100
     * becomes a natural frequency of 10.
     */
    public final void setStiffness(float value) {
        if (value <= 0.0F) {
            PreconditionErrors.throwIllegalArgument("Spring stiffness constant must be positive.");
        }

        naturalFrequency = Math.sqrt(value);
    }

    public final long computeState(float position, float velocity, long duration) {
        // Adjust position based on final position
        position -= finalPosition;
        // Duration is in milliseconds: 16 becomes 0.016 s.
        double t = (double)duration / 1000.0; // Convert time to seconds

        double newPosition;
        float newVelocity;
        // Ratios above 1 use two decaying exponentials, exactly 1 the critical form, and below 1 a
        // decaying sine and cosine; a ratio of 0 never decays.
        if (dampingRatio > 1.0F) {
            // Overdamped spring
            double k = (double) dampingRatio * dampingRatio;
            double gammaMinus = -dampingRatio * naturalFrequency;
            double gammaPlus = naturalFrequency * Math.sqrt(k - 1.0);
            double gammaPlus1 = gammaMinus + gammaPlus;
            double gammaMinus2 = gammaMinus - gammaPlus;
            // aPlus and aMinus are chosen so the position at t = 0 equals the start offset and the
            // velocity matches the given one.
            double aPlus = ((double)position * gammaMinus2 - (double)velocity) / (gammaMinus2 - gammaPlus1);
            double aMinus = (double)position - aPlus;
            newPosition = aMinus * Math.exp(gammaMinus2 * t) + aPlus * Math.exp(gammaPlus1 * t);
            newVelocity = (float)(aMinus * gammaMinus2 * Math.exp(gammaMinus2 * t) + aPlus * gammaPlus1 * Math.exp(gammaPlus1 * t));
        } else if (dampingRatio == 1.0F) {
            // Critically-damped spring
            double c1 = velocity + naturalFrequency * (double)position;
            double temp = Math.exp(-naturalFrequency * t);
            newPosition = temp * ((double)position + c1 * t);
            newVelocity = (float)(((double)position + c1 * t) * temp * -naturalFrequency + c1 * temp);
        } else {
            // Underdamped spring
            double k = (double) dampingRatio * dampingRatio;
            double omega = naturalFrequency * Math.sqrt(1.0 - k);
            double temp = -dampingRatio * naturalFrequency;
            double c1 = position;
            // c2 matches the initial velocity: at t = 0 the velocity is temp times c1 plus omega
            // times c2.
            double c2 = 1.0 / omega * (-temp * c1 + (double)velocity);
            double temp2 = omega * t;
            double temp3 = Math.exp(temp * t);
            newPosition = temp3 * (c1 * Math.cos(temp2) + c2 * Math.sin(temp2));
            newVelocity = (float)(temp * newPosition + temp3 * (-omega * c1 * Math.sin(temp2) + omega * c2 * Math.cos(temp2)));
        }

        // Re-adjust based on final position and pack position and velocity into a long
        long positionBits = Float.floatToRawIntBits((float) (newPosition + finalPosition));
        long velocityBits = Float.floatToRawIntBits(newVelocity);
        // Position fills the high 32 bits and velocity the low 32; masking velocity stops its sign
        // extension from overwriting the position bits.
        return SpringMotion.create((positionBits << 32) | (velocityBits & 0xFFFFFFFFL));
    }
}
