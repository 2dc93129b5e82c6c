/*
 * Proxy view over an android.app.job.JobInfo. wrap() binds a JobInfo instance through
 * ProxyFactory, and two FieldAccessor methods expose fields of that wrapped instance.
 */
package app.scheduler;

import android.app.job.JobInfo;

import androidx.annotation.RequiresApi;

import app.annotation.ClassValue;
import app.reflect4.FieldAccessor;
import app.reflect4.ProxyFactory;
import app.reflect4.ReflectiveProxy;

@ClassValue( value = JobInfo.class )
@RequiresApi
public interface JobInfoApi extends ReflectiveProxy {

    Class<JobInfo> jobInfoClass = JobInfo.class;

    static JobInfoApi wrap(JobInfo target) {
        return (JobInfoApi) ProxyFactory.wrap(JobInfoApi.class, target);
    }

    FieldAccessor getState();

    FieldAccessor getPersisted();
}
