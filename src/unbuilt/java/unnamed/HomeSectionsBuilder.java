/*
 * Fills a SectionsScope with four named sections, added in the order welcome,
 * notification_sorting, setup_checklist and main. Each section object is built from state handed
 * to the constructor and wrapped in a ComposableContent. sortState and navigator each reach three
 * of the sections, and context and dismissState two, so those sections share the same holders.
 */
package unnamed;

import android.content.Context;

public final class HomeSectionsBuilder implements Function1 {
    public final ScreenState2 navigator;
    public final ValueSetter2 sortState;
    public final Context context;
    public final ValueSetter2 checklistState;
    public final ValueSetter2 scrollState;
    public final ValueSetter2 dismissState;
    public final boolean isDarkTheme;
    public final ComposableContent content;

    public HomeSectionsBuilder(ScreenState2 navigator, ValueSetter2 sortState, Context context, ValueSetter2 checklistState, ValueSetter2 scrollState, ValueSetter2 dismissState, boolean isDarkTheme, ComposableContent content) {
        this.navigator = navigator;
        this.sortState = sortState;
        this.context = context;
        this.checklistState = checklistState;
        this.scrollState = scrollState;
        this.dismissState = dismissState;
        this.isDarkTheme = isDarkTheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        SectionsScope sectionsScope = (SectionsScope) obj;
        // getClass throws NullPointerException for a null scope before any section is added.
        sectionsScope.getClass();
        WelcomeSection onGetStarted = new WelcomeSection(2, this.navigator);
        ComposeUtilsKt.addNamedNode(sectionsScope, "welcome", new ComposableContent(onGetStarted, true, 1809634070));
        NotificationSortingSection onDontAskAgain = new NotificationSortingSection(this.sortState, this.context, this.navigator, 0);
        ComposeUtilsKt.addNamedNode(sectionsScope, "notification_sorting", new ComposableContent(onDontAskAgain, true, 2075031437));
        ChecklistSection onMarkComplete = new ChecklistSection(this.sortState, this.context, this.checklistState, this.scrollState, this.dismissState, this.navigator);
        ComposeUtilsKt.addNamedNode(sectionsScope, "setup_checklist", new ComposableContent(onMarkComplete, true, -953865074));
        ToggleComposable creditsClick = new ToggleComposable(this.isDarkTheme, this.sortState, this.content, this.dismissState);
        ComposeUtilsKt.addNamedNode(sectionsScope, "main", new ComposableContent(creditsClick, true, 312205711));
        // Returns Unit because the work lies in the nodes added to the scope.
        return Unit.INSTANCE;
    }
}
