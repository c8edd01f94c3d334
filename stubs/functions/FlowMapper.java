package functions;

/** Stands in for RxJava's Function as the renamed copies name it. */
public interface FlowMapper {
    Object apply(Object value);
}
