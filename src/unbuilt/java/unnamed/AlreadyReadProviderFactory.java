package unnamed;

import android.content.Context;

import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;

/**
 * type selects what invoke builds: 0, 1 and 2 give an AlreadyReadProvider with 5, 1 and 2; any
 * other value gives a NotificationSorter.
 */
public final class AlreadyReadProviderFactory implements fw2 {
    public final int type;
    public final AlreadyReadActivity activity;

    public AlreadyReadProviderFactory(AlreadyReadActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        AlreadyReadActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    int flag = AlreadyReadActivity.DEFAULT_FLAG;
                    // Only the application context is handed on, never the activity itself.
                    Context applicationContext = activity.getApplicationContext();
                    // getClass() acts as a null check and throws NullPointerException on null.
                    applicationContext.getClass();
                    return new AlreadyReadProvider(applicationContext, 5);
                }
            case 1:
                {
                    int flag = AlreadyReadActivity.DEFAULT_FLAG;
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.getClass();
                    return new AlreadyReadProvider(applicationContext, 1);
                }
            case 2:
                {
                    int flag = AlreadyReadActivity.DEFAULT_FLAG;
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.getClass();
                    return new AlreadyReadProvider(applicationContext, 2);
                }
            default:
                {
                    int flag = AlreadyReadActivity.DEFAULT_FLAG;
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.getClass();
                    Context applicationContext1 = applicationContext.getApplicationContext();
                    applicationContext1.getClass();
                    // The data provider and the IO dispatcher both come from the application
                    // context.
                    DataProvider dataProvider = (DataProvider) FragmentStoreKeys.fragmentKey.getValue(applicationContext1, FragmentStoreKeys.fragmentDataStoreProperties[0]);
                    CoroutineDispatcher2 ioDispatcher = AppContainer.from(applicationContext1).component.ioDispatcher;
                    return new NotificationSorter(dataProvider, ioDispatcher);
                }
        }
    }
}
