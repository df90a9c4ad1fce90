package unnamed;

public class ResultProvider implements Callback {
    public final ResultHost source;

    public ResultProvider(ResultHost source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ResultHost.computeResult(this.source);
    }
}
