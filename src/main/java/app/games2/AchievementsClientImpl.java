/*
 * Implements the achievements client by turning each call into a request object and passing it to
 * the one GamesRequestRunner given at construction. Each plain and Immediate pair builds the same
 * request. The plain form drops the Task that submit returns, so its caller never sees completion
 * or failure; the Immediate form returns that Task.
 */
package app.games2;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;

import app.tasks.GamesTaskHandler;

public final class AchievementsClientImpl implements AchievementsClient {
    public final GamesRequestRunner client;

    public AchievementsClientImpl(GamesRequestRunner runner) {
        this.client = runner;
    }

    @Override
    public final Task getAchievementsIntent() {
        return this.client.submit(GamesTaskHandler.achievementsIntentCall);
    }

    @Override
    public final void increment(String id, int numSteps) {
        // The third argument is what separates increment (0) from setSteps (1); the id and step
        // count pass through unchanged.
        ProgressCall call = new ProgressCall(id, numSteps, 0);
        this.client.submit(call);
    }

    @Override
    public final Task incrementImmediate(String id, int numSteps) {
        ProgressCall call = new ProgressCall(id, numSteps, 0);
        return this.client.submit(call);
    }

    @Override
    public final Task load(boolean forceReload) {
        // The first argument is 1 here, while EventsClientImpl.load passes 4 to the same call
        // type, so that value is what tells the two loads apart.
        com.google.android.gms.internal.play_billing.ReloadableLoadCall call = new com.google.android.gms.internal.play_billing.ReloadableLoadCall(1, forceReload);
        return this.client.submit(call);
    }

    @Override
    public final void reveal(String id) {
        // Reveal and unlock differ only in the second argument: 0 here and 1 in unlock.
        IdOperation call = new IdOperation(id, 0);
        this.client.submit(call);
    }

    @Override
    public final Task revealImmediate(String id) {
        IdOperation call = new IdOperation(id, 0);
        return this.client.submit(call);
    }

    @Override
    public final void setSteps(String id, int numSteps) {
        ProgressCall call = new ProgressCall(id, numSteps, 1);
        this.client.submit(call);
    }

    @Override
    public final Task setStepsImmediate(String id, int numSteps) {
        ProgressCall call = new ProgressCall(id, numSteps, 1);
        return this.client.submit(call);
    }

    @Override
    public final void unlock(String id) {
        IdOperation call = new IdOperation(id, 1);
        this.client.submit(call);
    }

    @Override
    public final Task unlockImmediate(String id) {
        IdOperation call = new IdOperation(id, 1);
        return this.client.submit(call);
    }
}
