/*
 * Declares RabbitMQ queues, fanout exchanges and bindings as Spring AMQP beans.
 * queueTeacherRecommend and queueInformation are both bound to fsmStateExchange, so the fanout
 * delivers a copy of each message sent there to both queues. queueMessage is bound to
 * messageExchange. The audit queue and the interactionStarExchange and ouserEventExchange
 * exchanges get no binding in this class.
 */
package com.calrenor.pd.elearning.basic;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.FanoutExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class RabbitMqConfiguration {
	
	  @Bean  
	    public Queue queueTeacherRecommend() {
		  return new Queue("queueTeacherRecommend");
	    }
	     
	  @Bean  
	    public Binding bindTeacherRecommend() {
	        // The binding builds new Queue and FanoutExchange objects by name instead of calling
	        // the bean methods, so a queue or exchange that is renamed must be renamed here too.
	        // Fanout bindings carry no routing key.
	        return BindingBuilder  
	            .bind(new Queue("queueTeacherRecommend"))  
	            .to(new FanoutExchange("fsmStateExchange"));  
	    }  
	   
	   @Bean  
	    public Queue auditQueue()   {  
	        return new Queue("audit");  
	   }  
	      
	   @Bean  
	   public FanoutExchange isExchange()   {  
	        return new FanoutExchange("interactionStarExchange");  
	    }  
	      
	   @Bean  
	    public FanoutExchange exchangeouser()   {  
	        return new FanoutExchange("ouserEventExchange");  
	    }  
	
	 @Bean
	 public FanoutExchange messageExchange() {
		 return new FanoutExchange("messageExchange");
	    }
	
	 @Bean
	 public Queue queueMessage() {
		 return new Queue("queueMessage");
	    }
	 
	 @Bean
	    public Binding bindingMessage() {
	        return BindingBuilder
	            .bind(new Queue("queueMessage"))
	            .to(new FanoutExchange("messageExchange"));
	    }
	 
	 @Bean
	 public Queue queueInformation() {
		 return new Queue("queueInformation");
	    }

	    @Bean
	    public Binding binding() {
	        return BindingBuilder
	            .bind(new Queue("queueInformation"))
	            .to(new FanoutExchange("fsmStateExchange"));  
	    }
	    
}
