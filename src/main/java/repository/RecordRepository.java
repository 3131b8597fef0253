/*
 * Turns the callback-based server check of whether a voice recording is wanted into a coroutine
 * deferred. All three public methods send their argument, a user id or a record id, to the same
 * check, so they differ only in what the caller passes.
 */
package repository;

import com.dalsatec.record_audio.data.BooleanDataRsp;
import com.lzy.okgo.model.Response;

import app.network.BasePresenter;
import app.network.JsonCallback;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import snore.SnoreVoiceApi;

/**
 * Asks the server whether a voice (snore) recording is still wanted. Each call returns at once
 * with a deferred that completes with the server's answer, or with null when the request failed.
 */
public class RecordRepository extends BasePresenter {

    /** Whether the voice-record entry should be offered to userId. */
    public CompletableDeferred<Boolean> loadVoiceRecordFlag(String userId) {
        return checkNeedUploadVoice(userId);
    }

    /** Whether recordings are still wanted from userId; true means recording may go on. */
    public CompletableDeferred<Boolean> checkRecordAsync(String userId) {
        return checkNeedUploadVoice(userId);
    }

    /** Whether the recording recordId is still wanted; true means a recording may start. */
    public CompletableDeferred<Boolean> queryRecordStatus(String recordId) {
        return checkNeedUploadVoice(recordId);
    }

    private CompletableDeferred<Boolean> checkNeedUploadVoice(String id) {
        // Created with no parent Job, so the deferred is not cancelled along with any caller's
        // coroutine scope, and only the callbacks below complete it.
        final CompletableDeferred<Boolean> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        new SnoreVoiceApi().checkNeedUploadVoice(id, new JsonCallback(BooleanDataRsp.class) {
            @Override
            public void onSuccess(Response response) {
                if (isSuccess(response)) {
                    // Completes with the response's data as it stands, which may itself be null; a
                    // response that isSuccess rejects leaves the deferred open for onFinish.
                    deferred.complete(((BooleanDataRsp) response.body()).getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after onSuccess; any request that gave no answer completes with null.
                if (!deferred.isCompleted()) {
                    deferred.complete(null);
                }
            }
        });
        return deferred;
    }
}
