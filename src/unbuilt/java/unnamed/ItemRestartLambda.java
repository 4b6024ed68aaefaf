/*
 * Captures every argument of one ItemComposables.item call and replays them when invoked with a
 * composer, so the item can be recomposed on its own. The second invoke argument is read but not
 * used.
 */
package unnamed;

public final class ItemRestartLambda implements Lambda2 {
	
    	public final String text;
    	public final UiModifier modifier;
    	public final int number;
    	public final Lambda2 content;
    	public final Lambda1 callback;
    	public final OptionValue option;
    	public final boolean firstFlag;
    	public final long longValue;
    	public final boolean secondFlag;
    	public final int changed;

	public ItemRestartLambda(String str, UiModifier uiModifier, int i, Lambda2 lambda2, Lambda1 lambda1, OptionValue optionValue, boolean z, long j, boolean z2, int i2) {
		this.text = str;
		this.modifier = uiModifier;
		this.number = i;
		this.content = lambda2;
		this.callback = lambda1;
		this.option = optionValue;
		this.firstFlag = z;
		this.longValue = j;
		this.secondFlag = z2;
		this.changed = i2;
	}

    @Override
    public final Object invoke(Object obj, Object obj2) {
	    UiComposer composer = (UiComposer) obj;
		((Integer) obj2).intValue();
		// The stored changed value is ORed with 1 and passed through ChangedFlags.update before
		// being handed back to item.
		ItemComposables.item(this.text, this.modifier, this.number, this.content, this.callback, this.option, this.firstFlag, this.longValue, this.secondFlag, composer, ChangedFlags.update(this.changed | 1));
		return UnitValue.INSTANCE;
	
    }
}
