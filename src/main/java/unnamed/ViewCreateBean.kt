package unnamed

/**
 * desc : view创建的相关配置
 */
class ViewCreateBean
