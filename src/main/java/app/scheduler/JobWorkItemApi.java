/*
 * Proxy view over android.app.job.JobWorkItem with three field accessors and a getIntent call. One
 * wrap() overload takes a JobWorkItem directly. The other first converts an Intent with
 * IntentUtils.toWorkItem and wraps the converted object, so both overloads reach the same
 * ProxyFactory path.
 */
package app.scheduler;

import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.annotation.RequiresApi;

import app.annotation.ClassValue;
import app.reflect4.FieldAccessor;
import app.reflect4.ProxyFactory;
import app.reflect4.ReflectiveProxy;

import compat.IntentUtils;

@ClassValue( value = JobWorkItem.class )
@RequiresApi
public interface JobWorkItemApi extends ReflectiveProxy {

    Class<JobWorkItem> jobWorkItemClass = JobWorkItem.class;

    static JobWorkItemApi wrap(Intent intent) {
        return (JobWorkItemApi) ProxyFactory.wrap(JobWorkItemApi.class, IntentUtils.toWorkItem(intent));
    }

    static JobWorkItemApi wrap(JobWorkItem target) {
        return (JobWorkItemApi) ProxyFactory.wrap(JobWorkItemApi.class, target);
    }

    FieldAccessor getFirstResult();

    Intent getIntent();

    FieldAccessor getSecondResult();

    FieldAccessor getThirdResult();
}
