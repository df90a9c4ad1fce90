/*
 * Drives an animated value along an exponential decay curve set by an initial velocity and a
 * deceleration factor, optionally repeating. Each step converts the frame time to milliseconds,
 * computes the position from the time since the current run began, and writes it to the node's raw
 * value until successive positions differ by less than 0.1.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class DecayAnimationDriver extends AnimationDriver {
   public double velocity;
   public double deceleration;
   public double value;
   public double startValue;
   public int iterations;
   public int iterationCount;
   /**
    * -1 means the current iteration has not started; the next step records its start time.
    */
   public long lastTime = -1L;

   public DecayAnimationDriver(ReadableMap config) {
      super();
      this.iterations = 1;
      this.iterationCount = 1;
      this.configure(config);
   }

   @Override
   public void configure(ReadableMap config) {
      this.velocity = config.getDouble("velocity");
      this.deceleration = config.getDouble("deceleration");
      this.lastTime = -1L;
      this.startValue = 0.0;
      this.value = 0.0;
      this.iterations = config.hasKey("iterations") ? config.getInt("iterations") : 1;
      this.iterationCount = 1;
      // Zero iterations marks the animation finished before any step.
      this.hasFinished = this.iterations == 0;
   }

   @Override
   public void step(long now) {
      AnimatedValueNode animatedValue = this.animatedValue;
      if (animatedValue == null) {
         Checks.fail("Animated value should not be null");
      } else {
         // Frame time arrives in nanoseconds; dividing by 1,000,000 gives milliseconds.
         long ms = now / (long)1000000;
         if (this.lastTime == -1L) {
            // Pretend one frame has already passed so the first step moves the value.
            this.lastTime = ms - 16L;
            // After configure both are 0, so the first run takes the node's current value as its
            // start; on a repeat they differ and the node is reset to the start.
            if (this.startValue == this.value) {
               this.startValue = animatedValue.rawValue;
            } else {
               animatedValue.rawValue = this.startValue;
            }

            this.value = animatedValue.rawValue;
         }

         // Position is start + v/(1-d)*(1-e^(-(1-d)*elapsedMs)); e.g. v=1, d=0.998 gives
         // 500*(1-e^-0.032), about 15.7 after the first 16 ms, approaching start+500.
         double value = this.startValue + this.velocity / ((double)1 - this.deceleration) * ((double)1 - Math.exp(-((double)1 - this.deceleration) * (double)(ms - this.lastTime)));
         if (Math.abs(this.value - value) < 0.1) {
            // A move under 0.1 counts as settled; the run ends once the last iteration settles,
            // while -1 repeats without end.
            if (this.iterations != -1 && this.iterationCount >= this.iterations) {
               this.hasFinished = true;
               return;
            }

            // Resetting lastTime makes the next step restart from startValue and count another
            // iteration.
            this.lastTime = -1L;
            ++this.iterationCount;
         }

         this.value = value;
         animatedValue.rawValue = value;
      }

   }
}
