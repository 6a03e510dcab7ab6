package obvanex.capabilities;

/**
 * A job that advances one step per doWork call and finishes after getMaxCooldown steps.
 */
public interface IWork
{
	/**
	 * Advances one step; the step that reaches getMaxCooldown finishes the job.
	 */
	public void doWork();

	/**
	 * Steps done since the job last finished.
	 */
	public int getCooldown();

	public void setCooldown(int cooldown);

	public int getMaxCooldown();

	public void setMaxCooldown(int maxCooldown);
}
