/*
 * RegistryHandler calls registerModels on every registered item or block implementing this.
 */
package obvanex.util.handlers;

public interface IHasModel
{
	public abstract void registerModels();
}
