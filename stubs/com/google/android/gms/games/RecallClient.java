// Stand-in: the games RecallClient interface, with the method RecallClientImpl implements.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface RecallClient {
    Task requestRecallAccess();
}
