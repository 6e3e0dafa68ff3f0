/*
 * Runs named jobs on Android AsyncTask background threads and reports their progress to registered
 * listeners. execute asks getStatus whether a task under that name is already recorded, and only
 * if none is does startTask build an AsyncTask, store it in the tasks map and start it. On the
 * background thread the job is looked up through the JobProvider given to setJobProvider, and
 * listeners hear onStart, then onSuccess or onFailure. This class does not remove finished tasks
 * from the map, so a later execute with the same name returns FINISHED and starts nothing.
 */
package com.dradato.async;

import android.os.AsyncTask;
import android.util.Log;

import com.dradato.core.ServiceLocator;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * AsyncManager helper for running named jobs in the background
 */
public class AsyncManager {

    /**
     * Key under which getInstance looks the manager up in ServiceLocator.
     */
    public static String SERVICE_NAME = "asyncManager";

    protected JobProvider jobProvider = null;

    public static AsyncManager getInstance() {
        return ServiceLocator.getService(SERVICE_NAME, AsyncManager.class);
    }

    /**
     * Queue collection for async listeners
     */
    protected Collection<AsyncListener> listeners = new ConcurrentLinkedQueue<AsyncListener>();

    /**
     * One AsyncTask per job name, inserted before the task starts and kept after it ends;
     * getStatus reads it.
     */
    protected Map<String, AsyncTask> tasks = new ConcurrentHashMap<String, AsyncTask>();


    public AsyncManager() {

    }


    /**
     * Execute async job
     * @param name job name
     * @param params job params
     * @return status of an already known task, null if a new task was started.
     */
    public AsyncTask.Status execute(String name, Object... params) {
        // Null means no task is recorded under this name; any other status, FINISHED included, is
        // returned as is and the job is not run again.
        AsyncTask.Status status = getStatus(name);
        if (status == null) {
            startTask(name, params);
        }
        return status;
    }

    public AsyncTask.Status getStatus(String name) {
        // A null name throws NullPointerException here, because ConcurrentHashMap rejects null
        // keys.
        if (!tasks.containsKey(name)) {
            return null;
        }
        return tasks.get(name).getStatus();
    }

    /**
     * Returns true once the task is handed to AsyncTask and false if building or starting it
     * throws; a job that fails later is reported only through notifyFailure, and execute ignores
     * this return value.
     */
    protected boolean startTask(final String name, Object... params) {
        try {
            AsyncTask task = new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] params) {
                    Log.d("async-executor", "Executing " + name);
                    // Listeners are called on the background thread, not the UI thread, for start,
                    // success and failure alike.
                    notifyStart(name);
                    Object result = null;
                    try {
                        Job job = jobProvider.getJob(name);
                        // With no job for the name, listeners have had onStart but get neither
                        // onSuccess nor onFailure.
                        if (job == null) {
                            Log.d("async-executor", "Got null job for async " + name);
                            return null;
                        }
                        Object value = job.run(params);
                        Log.d("async-executor", "Success " + name);
                        notifySuccess(name, value);
                        result = value;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("async-executor", "Failed " + name);
                        notifyFailure(name);
                    }
                    return result;
                }
            };
            // Stored before execute so a second execute call for the same name already sees a
            // status and does not start a duplicate.
            tasks.put(name, task);
            task.execute(params);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void notifyStart(String name) {
        for (AsyncListener listener : listeners) {
            // Each listener is called inside its own try, so one that throws does not stop the
            // rest; notifySuccess and notifyFailure do the same.
            try {
                listener.onStart(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void notifySuccess(String name, Object result) {
        for (AsyncListener listener : listeners) {
            try {
                listener.onSuccess(name, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyFailure(String name) {
        for (AsyncListener listener : listeners) {
            try {
                listener.onFailure(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(AsyncListener listener) {
        // Duplicates are judged by equals, so an equal listener added twice is called only once
        // per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Adds the listener when it is absent and removes it when present, so calls come in pairs.
     */
    public void toggleListener(AsyncListener listener) {
        if (!listeners.remove(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The provider is read on the background thread when each task runs, so it must be set before
     * then, and a replacement affects tasks that have not yet looked up their job.
     */
    public void setJobProvider(JobProvider jobProvider) {
        this.jobProvider = jobProvider;
    }

}
