/*
 * Function that pauses resultValue and returns the session result. It calls prepareForPause first,
 * but only when configHolder.prepareBeforePause is set, then stopLoading and onPause in that
 * order, and finally returns sessionData.getResult().
 */
package unnamed;

import kotlin.Function;
public final class PauseAndStopAction implements Function {
    public final ActionSource source;
    public final ResultValue resultValue;
    public final ConfigHolder configHolder;
    public final AdSessionData sessionData;

    public final Object apply(Object obj) {
        ResultValue resultValue = this.resultValue;
        if (this.configHolder.prepareBeforePause) {
            resultValue.prepareForPause();
        }
        AdSessionData sessionData = this.sessionData;
        resultValue.stopLoading();
        resultValue.onPause();
        return sessionData.getResult();
    }

    public PauseAndStopAction(ActionSource source, ResultValue resultValue, ConfigHolder configHolder, AdSessionData sessionData) {
        this.source = source;
        this.resultValue = resultValue;
        this.configHolder = configHolder;
        this.sessionData = sessionData;
    }
}
