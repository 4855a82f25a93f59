package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.review.internal.zzs;
import com.google.android.play.core.review.internal.zzt;

/**
 * Bridges Android service binding callbacks to its owner: each connect or disconnect is logged
 * with the component name through zzt.d(owner), then a task is posted through owner.zzc(), so the
 * follow-up work is not run inline in the callback. The second constructor argument is not stored.
 */
public final class ReviewServiceConnection implements ServiceConnection {
  public final zzt owner;

  public ReviewServiceConnection(zzt owner, zzs ignored) {
    this.owner = owner;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    zzt.d(owner).zzc("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
    // The binder travels inside the task, so it is handled where the task is run.
    ServiceConnectedTask task = new ServiceConnectedTask(this, iBinder);
    owner.zzc().post(task);
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
    zzt.d(owner).zzc("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
    ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
    owner.zzc().post(task);
  }
}
