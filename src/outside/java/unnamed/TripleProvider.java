package unnamed;

public final class TripleProvider implements Supplier {

    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;

    public TripleProvider(Provider2 first, Provider2 second, Provider2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // Lấy đối tượng từ provider thứ nhất
        Object obj1 = (DefaultSource) this.first.get();

        // Lấy Executor từ lớp SchedulerHolder
        TaskExecutor executor = SchedulerHolder.EXECUTOR;
        KeyTemplateValidator.validate(executor);

        // Lấy đối tượng từ provider thứ ba
        AlternateSource obj3 = (AlternateSource) this.third.get();

        // Đọc cờ cấu hình
        ConfigFlag flag = FeatureFlags.USE_ALTERNATE_SOURCE;
        // The flag is read on each call, so the chosen source can change between calls.
        boolean useAlternate = ((Boolean) MobileAdsSingleton.getFlags().get(flag)).booleanValue();

        // Chọn lựa đối tượng đúng tùy vào giá trị của flag
        Object selectedObj = useAlternate ? obj3 : obj1;

        // Trả về RepositoryHolder chứa đối tượng đã chọn
        return new RepositoryHolder(selectedObj, executor);
    }
}
