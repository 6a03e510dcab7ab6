package obvanex.client.particles;

/**
 * The kinds of the mod's own particles that the proxies spawn.
 */
public enum SOMParticleType {
	LEAF,
	FLOWER,
	BUG,
	FLAME,
	FIRE_RING,
	EMBER,
	WATER,
	SNOW
}
