package unnamed;

/** 占位符类。 */
public class Placeholder {}
