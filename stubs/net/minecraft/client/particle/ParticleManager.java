// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The client's live particles: added, updated each tick, and dropped once expired. */
public class ParticleManager {
    private final List<Particle> particles = new ArrayList<Particle>();

    /** addEffect */
    public void func_78873_a(Particle effect) {
        // Added at once, uncapped; the game queues new particles and caps their count.
        this.particles.add(effect);
    }

    /** updateEffects: one tick of every particle; expired ones are removed. */
    public void func_78868_a() {
        for (Particle particle : new ArrayList<Particle>(this.particles)) {
            particle.func_189213_a();
        }
        Iterator<Particle> it = this.particles.iterator();
        while (it.hasNext()) {
            if (!it.next().func_187113_k()) {
                it.remove();
            }
        }
    }

    /** The live particles. */
    public List<Particle> getParticles() {
        return this.particles;
    }
}
