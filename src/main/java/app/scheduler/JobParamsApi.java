/*
 * Proxy view over android.app.job.JobParameters. wrap() binds a JobParameters instance through
 * ProxyFactory, and three FieldAccessor methods expose fields of the wrapped object. The class
 * constant is the platform type itself rather than a resolved one.
 */
package app.scheduler;

import android.app.job.JobParameters;

import androidx.annotation.RequiresApi;

import app.annotation.ClassValue;
import app.reflect4.FieldAccessor;
import app.reflect4.ProxyFactory;
import app.reflect4.ReflectiveProxy;

@ClassValue( value = JobParameters.class )
@RequiresApi
public interface JobParamsApi extends ReflectiveProxy {

    Class<JobParameters> jobParamsClass = JobParameters.class;

    static JobParamsApi wrap(JobParameters target) {
        return (JobParamsApi) ProxyFactory.wrap(JobParamsApi.class, target);
    }

    FieldAccessor getParamsOne();

    FieldAccessor getParamsTwo();

    FieldAccessor getParamsThree();

}
